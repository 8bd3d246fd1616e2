package net.minecraft;

// Stand-in for Minecraft's VillagerData (class_3850): type, profession and level
public record class_3850(class_6880<class_3854> type, class_6880<class_3852> profession, int level) {
    @Override
    public String toString() {
        return "type " + type.method_55840() + ", profession " + profession.method_55840() + ", level " + level;
    }
}
