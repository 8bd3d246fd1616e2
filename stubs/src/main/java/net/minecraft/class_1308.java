package net.minecraft;

// Stand-in for Minecraft's MobEntity (class_1308): a living entity whose AI can be turned off
public class class_1308 extends class_1309 {
    private boolean aiDisabled;

    public class_1308(class_1299<? extends class_1308> type, class_3218 world) {
        super(type, world);
    }

    // setAiDisabled
    public void method_5977(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }

    @Override
    public String toString() {
        return super.toString() + (aiDisabled ? ", no AI" : "");
    }
}
