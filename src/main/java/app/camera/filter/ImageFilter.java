/*
 * Contract for a shader filter: supplies shader sources, receives size, texture id and per-frame
 * timestamp and matrix.
 */
package app.camera.filter;

public interface ImageFilter {

    /** Makes a copy of this instance */
    ImageFilter copy();

    void setSize(int width, int height);

    void setTimestampAndMatrix(long timestampUs, float[] matrix);

    void release();

    String getFragmentShader();

    String getVertexShader();

    void setTextureId(int textureId);

}
