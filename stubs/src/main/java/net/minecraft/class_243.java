package net.minecraft;

// Stand-in for Minecraft's Vec3d (class_243): an exact position
public record class_243(double x, double y, double z) {
}
