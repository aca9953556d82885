/*
 * Groups twenty-four empty static nested classes under a final outer class, and provides reserve,
 * a static method whose body is empty.
 */
package ids;

public final class ResourceIds {

    /**
     * Each nested class declares no members, so its instances carry no state and add no behaviour.
     */
    public static class ResourceType01 {
    }

    public static class ResourceType02 {
    }

    public static class ResourceType03 {
    }

    public static class ResourceType04 {
    }

    public static class ResourceType05 {
    }

    public static class ResourceType06 {
    }

    public static class ResourceType07 {
    }

    public static class ResourceType08 {
    }

    public static class ResourceType09 {
    }

    public static class ResourceType10 {
    }

    public static class ResourceType11 {
    }

    public static class ResourceType12 {
    }

    public static class ResourceType13 {
    }

    public static class ResourceType14 {
    }

    public static class ResourceType15 {
    }

    public static class ResourceType16 {
    }

    public static class ResourceType17 {
    }

    public static class ResourceType18 {
    }

    public static class ResourceType19 {
    }

    public static class ResourceType20 {
    }

    public static class ResourceType21 {
    }

    public static class ResourceType22 {
    }

    public static class ResourceType23 {
    }

    public static class ResourceType24 {
    }

    /**
     * The body is empty, so a call has no effect beyond evaluating its argument.
     */
    public static void reserve(int viewId) {
    }
}
