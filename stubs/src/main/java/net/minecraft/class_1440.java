package net.minecraft;

// Stand-in for Minecraft's PandaEntity (class_1440) and its Gene (class_1443): the main and hidden genes
public class class_1440 extends class_1308 {
    private class_1443 mainGene = class_1443.NORMAL;
    private class_1443 hiddenGene = class_1443.NORMAL;

    public class_1440(class_1299<? extends class_1440> type, class_3218 world) {
        super(type, world);
    }

    // setMainGene
    public void method_6529(class_1443 gene) {
        mainGene = gene;
    }

    // setHiddenGene
    public void method_6547(class_1443 gene) {
        hiddenGene = gene;
    }

    @Override
    public String toString() {
        return super.toString() + ", main gene " + mainGene + ", hidden gene " + hiddenGene;
    }

    public enum class_1443 {
        NORMAL, LAZY, WORRIED, PLAYFUL, BROWN, WEAK, AGGRESSIVE
    }
}
