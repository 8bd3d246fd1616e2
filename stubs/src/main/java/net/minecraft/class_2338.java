package net.minecraft;

// Stand-in for Minecraft's BlockPos (class_2338): a block's position
public record class_2338(int x, int y, int z) {
    // ofFloored
    public static class_2338 method_49638(class_243 pos) {
        return new class_2338((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z()));
    }

    // getX
    public int method_10263() {
        return x;
    }

    // getY
    public int method_10264() {
        return y;
    }

    // getZ
    public int method_10260() {
        return z;
    }

    // toShortString
    public String method_23854() {
        return x + ", " + y + ", " + z;
    }
}
