// Stand-in for a toString helper: the class name followed by "{value, value...}" from a chain of fd1 holders.
package app.text;

import com.google.android.gms.internal.ads.fd1;

public class ToStringBuilder {
    private final String className;
    private final fd1 head = new fd1((Object) null);
    public Object tail = head;

    public ToStringBuilder(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (Object entry = head.y; entry instanceof fd1; entry = ((fd1) entry).y) {
            builder.append(separator).append(((fd1) entry).x);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
