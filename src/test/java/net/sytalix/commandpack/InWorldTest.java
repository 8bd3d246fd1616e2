package net.sytalix.commandpack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

// Tests of commands typed as the player: one game for the class, each test in a world with only the player
abstract class InWorldTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    /**
     * Entities left by an earlier test would shift the indexes checked.
     */
    @BeforeEach
    void clearWorld() {
        Game.clearWorld();
    }
}
