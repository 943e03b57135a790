// Stand-in for AndroidX ConstraintLayout: a RelativeLayout that reads the common constraint
// attributes (layout_constraint{Top,Bottom,Start,End,Left,Right}_to{Top,Bottom,Start,End,Left,Right}Of,
// "parent" or a sibling id) as the matching RelativeLayout rules. A child held on both sides by the
// parent is centred; a 0dp size held on both sides fills the space between.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        RelativeLayout.LayoutParams params = super.generateLayoutParams(attrs);
        int top = 0, bottom = 0, start = 0, end = 0;
        int topRule = -1, bottomRule = -1, startRule = -1, endRule = -1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (!name.startsWith("layout_constraint") || !name.contains("_to")) {
                continue;
            }
            String side = name.substring("layout_constraint".length(), name.indexOf("_to"));
            String target = name.substring(name.indexOf("_to") + 3, name.length() - 2);
            int anchor = attrs.getAttributeResourceValue(i, 0);
            boolean parent = anchor == 0;
            switch (side) {
                case "Top":
                    top = parent ? -1 : anchor;
                    topRule = parent ? ALIGN_PARENT_TOP : target.equals("Top") ? ALIGN_TOP : BELOW;
                    break;
                case "Bottom":
                    bottom = parent ? -1 : anchor;
                    bottomRule = parent ? ALIGN_PARENT_BOTTOM : target.equals("Bottom") ? ALIGN_BOTTOM : ABOVE;
                    break;
                case "Start":
                case "Left":
                    start = parent ? -1 : anchor;
                    startRule = parent ? ALIGN_PARENT_START : (target.equals("Start") || target.equals("Left")) ? ALIGN_START : END_OF;
                    break;
                case "End":
                case "Right":
                    end = parent ? -1 : anchor;
                    endRule = parent ? ALIGN_PARENT_END : (target.equals("End") || target.equals("Right")) ? ALIGN_END : START_OF;
                    break;
                default:
                    break;
            }
        }
        if (top == -1 && bottom == -1 && params.height != 0) {
            params.addRule(CENTER_VERTICAL);
        } else {
            addRule(params, topRule, top);
            addRule(params, bottomRule, bottom);
        }
        if (start == -1 && end == -1 && params.width != 0) {
            params.addRule(CENTER_HORIZONTAL);
        } else {
            addRule(params, startRule, start);
            addRule(params, endRule, end);
        }
        if (params.height == 0 && topRule >= 0 && bottomRule >= 0) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (params.width == 0 && startRule >= 0 && endRule >= 0) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return params;
    }

    private static void addRule(RelativeLayout.LayoutParams params, int rule, int anchor) {
        if (rule < 0) {
            return;
        }
        if (anchor == -1) {
            params.addRule(rule);
        } else {
            params.addRule(rule, anchor);
        }
    }
}
