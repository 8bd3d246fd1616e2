package com.mojang.brigadier;

// Stand-in for Brigadier's Message: a text that a command error carries (Minecraft's Text is one)
public interface Message {
    String getString();
}
