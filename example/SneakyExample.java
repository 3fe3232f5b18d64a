// Example: loads the mod, ticks a flat level with a player and a chest, and prints what the player is told.
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraftforge.fml.ModLoader;

public class SneakyExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load(false);
        ServerLevel level = new ServerLevel();
        // Builds a floor 121 blocks on each side, with x and z from -60 to 60, at y 64, so
        // entities stand at y 65.
        for (int x = -60; x <= 60; x++)
            for (int z = -60; z <= 60; z++)
                level.setBlock(new BlockPos(x, 64, z), new Block());
        level.setBlock(new BlockPos(3, 65, 0), new ChestBlock());
        ServerPlayer player = new ServerPlayer(level, "Player");
        player.m_7678_(0.5, 65, 0.5, 0, 0);
        level.m_7967_(player);

        // args[0] gives the number of ticks and is parsed on every pass; told counts the messages
        // already printed and carries over between ticks.
        for (int tick = 1, told = 0; tick <= Integer.parseInt(args[0]); tick++) {
            level.tick();
            // Prints every message that arrived during this tick, so two messages in one tick both
            // carry the same tick number.
            while (told < player.messages.size())
                System.out.println("Tick " + tick + ", the player is told: " + player.messages.get(told++));
        }
    }
}
