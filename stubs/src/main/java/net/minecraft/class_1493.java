package net.minecraft;

// Stand-in for Minecraft's WolfEntity (class_1493): setVariant sets its wolf variant component
public class class_1493 extends class_1321 {
    public class_1493(class_1299<? extends class_1493> type, class_3218 world) {
        super(type, world);
    }

    // setVariant
    public void method_58063(class_6880<class_9346> variant) {
        method_66653(class_9334.field_56146, variant);
    }
}
