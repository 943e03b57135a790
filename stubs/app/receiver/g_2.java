// Stand-in for AndroidX AppCompat AlertController.AlertParams: the message (f) and whether the dialog can be cancelled (k).
package app.receiver;

public class g_2 {
    public CharSequence f;
    public boolean k = true;
}
