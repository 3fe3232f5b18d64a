// Stand-in for the game's entity type.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Unset sizes stay 0 by 0 in this stub, while the game's builder defaults to 0.6 wide and 1.8
 * tall.
 */
public record EntityType<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height, String name) {
    public T m_20615_(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height) {
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category, 0, 0);
        }

        public Builder<T> m_20699_(float width, float height) { return new Builder<>(factory, category, width, height); }
        public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, category, width, height, name); }
    }
}
