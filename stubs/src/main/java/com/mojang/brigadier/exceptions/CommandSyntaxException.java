package com.mojang.brigadier.exceptions;

// Stand-in for Brigadier's CommandSyntaxException: a message, and the input with the place where reading stopped (cursor -1: none)
public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, false, false);
        this.input = input;
        this.cursor = cursor;
    }

    public String getInput() {
        return input;
    }

    public int getCursor() {
        return cursor;
    }
}
