package com.welnoza.bettormc;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Console;
import net.minecraft.client.main.Game;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in game on a new world, as the start command does, and drives it with console lines.
 */
abstract class GameTest {
    @TempDir
    Path dir;
    Game game;

    @BeforeEach
    void start() {
        this.game = new Game(this.dir);
        Console.take();
    }

    @AfterEach
    void stop() {
        this.game.stop();
    }

    /** Runs the lines and returns what the game printed. */
    List<String> run(String... lines) {
        for (String line : lines)
            this.game.run(line);
        return Console.take();
    }

    /** Saves and starts the game again on the same world folder. */
    void restart() {
        this.game.stop();
        this.start();
    }
}
