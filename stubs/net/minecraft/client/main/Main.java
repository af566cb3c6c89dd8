// Stand-in game's console: reads verbs from standard input and prints what the game shows.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;

public final class Main {
    public static void main(String[] args) throws IOException {
        Game game = new Game(Path.of(args.length > 0 ? args[0] : "run/world"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (game.running() && (line = in.readLine()) != null) {
            Console.print("> " + line);
            game.run(line);
        }
        game.stop();
    }
}
