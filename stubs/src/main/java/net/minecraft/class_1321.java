package net.minecraft;

// Stand-in for Minecraft's TameableEntity (class_1321): tamed, and its owner
public class class_1321 extends class_1308 {
    private boolean tamed;
    private class_1309 owner;

    public class_1321(class_1299<? extends class_1321> type, class_3218 world) {
        super(type, world);
    }

    // setTamed
    public void method_6173(boolean tamed, boolean updateAttributes) {
        // updateAttributes is ignored here; in Minecraft a true value makes the mob update its
        // attributes for the tamed state.
        this.tamed = tamed;
    }

    // setOwner
    public void method_6174(class_1309 owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return super.toString() + (tamed ? ", tamed" : "") + (owner != null ? ", owner " + owner.name() : "");
    }
}
