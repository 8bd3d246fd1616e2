package net.minecraft;

// Stand-in for Minecraft's AbstractHorseEntity (class_1496): tame, and its owner
public class class_1496 extends class_1308 {
    private boolean tame;
    private class_1309 owner;

    public class_1496(class_1299<? extends class_1496> type, class_3218 world) {
        super(type, world);
    }

    // setTame
    public void method_6766(boolean tame) {
        this.tame = tame;
    }

    // setOwner
    public void method_66323(class_1309 owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return super.toString() + (tame ? ", tamed" : "") + (owner != null ? ", owner " + owner.name() : "");
    }
}
