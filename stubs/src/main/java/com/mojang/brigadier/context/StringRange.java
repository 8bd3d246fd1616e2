package com.mojang.brigadier.context;

// Stand-in for Brigadier's StringRange: where in the input a node was read
public record StringRange(int start, int end) {
}
