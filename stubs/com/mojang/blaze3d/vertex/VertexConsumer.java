// Stand-in for the renderer's vertex sink.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
