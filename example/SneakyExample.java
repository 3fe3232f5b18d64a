// Example: loads the mod through the stand-in loader, builds a small flat level with one player and a
// chest near them, ticks it for the number of ticks given (default 50000) and prints what the player is told.
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraftforge.fml.ModLoader;

public class SneakyExample {
    public static void main(String[] args) throws Exception {
        long ticks = args.length > 0 ? Long.parseLong(args[0]) : 50000;
        ModLoader.load(false);

        ServerLevel level = new ServerLevel();
        Block stone = new Block();
        for (int x = -60; x <= 60; x++)
            for (int z = -60; z <= 60; z++)
                level.setBlock(new BlockPos(x, 64, z), stone);
        level.setBlock(new BlockPos(3, 65, 0), new ChestBlock());
        ServerPlayer player = new ServerPlayer(level, "Player");
        player.m_7678_(0.5, 65, 0.5, 0, 0);
        level.m_7967_(player);

        int told = 0;
        for (long tick = 1; tick <= ticks; tick++) {
            level.tick();
            while (told < player.messages.size())
                System.out.println("Tick " + tick + ", the player is told: " + player.messages.get(told++));
        }
    }
}
