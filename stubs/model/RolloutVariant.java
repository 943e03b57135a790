// Stand-in for Firebase Crashlytics' rollout variant (nothing reads its ids).
package model;

public class RolloutVariant {
    public RolloutVariant(String rolloutId, String variantId) {
    }
}
