package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

// Stand-in for Brigadier's SimpleCommandExceptionType: makes errors with one fixed message
public class SimpleCommandExceptionType {
    private final Message message;

    public SimpleCommandExceptionType(Message message) {
        this.message = message;
    }

    public CommandSyntaxException create() {
        return new CommandSyntaxException(message.getString(), null, -1);
    }
}
