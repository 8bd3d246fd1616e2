package net.minecraft;

// Stand-in for Minecraft's VillagerEntity (class_1646): its villager data
public class class_1646 extends class_1308 {
    private class_3850 villagerData;

    public class_1646(class_1299<? extends class_1646> type, class_3218 world) {
        super(type, world);
    }

    // setVillagerData
    public void method_7195(class_3850 villagerData) {
        // Only stores it; Minecraft also clears the trade offers when the profession changes.
        this.villagerData = villagerData;
    }

    @Override
    public String toString() {
        return super.toString() + (villagerData != null ? ", " + villagerData : "");
    }
}
