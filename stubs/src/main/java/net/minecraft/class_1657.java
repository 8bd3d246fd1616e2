package net.minecraft;

// Stand-in for Minecraft's PlayerEntity (class_1657): has a name; its chat is printed on the console
public class class_1657 extends class_1309 {
    private final String name;

    public class_1657(class_1299<? extends class_1657> type, class_3218 world, String name) {
        super(type, world);
        this.name = name;
    }

    @Override
    public String name() {
        return name;
    }

    // sendMessage
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println(message.getString());
    }
}
