// Stand-in for AndroidX Navigation's findViewNavController lambdas: PARENT_VIEW (a view's parent view,
// or null) and VIEW_CONTROLLER (the NavigationController a nav host put on the view as its tag, or null).
package navigation;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class NavigationLambdas implements Function1<Object, Object> {
    public static final NavigationLambdas PARENT_VIEW = new NavigationLambdas(0);
    public static final NavigationLambdas VIEW_CONTROLLER = new NavigationLambdas(1);

    private final int kind;

    private NavigationLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        View view = (View) item;
        if (kind == 0) {
            return view.getParent() instanceof View ? view.getParent() : null;
        }
        // Reads the view's plain tag; Navigation reads a keyed tag instead.
        return view.getTag() instanceof NavigationController ? view.getTag() : null;
    }
}
