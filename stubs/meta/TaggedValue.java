// Stand-in for the UMP request's small tagged value holder (here the SDK version string).
package meta;

public final class TaggedValue {
    public String value;

    public TaggedValue(int kind) {
    }
}
