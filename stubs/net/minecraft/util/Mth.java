// Stand-in for the game's math helpers.
package net.minecraft.util;

public class Mth {
    public static float m_14148_(float current, float target, float max) {
        float diff = ((target - current) % 360 + 540) % 360 - 180;
        return current + Math.max(-max, Math.min(max, diff));
    }
}
