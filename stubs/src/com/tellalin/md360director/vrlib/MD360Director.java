// Stand-in for MD360Director of the MD360 VR player library bundled in the Tellalin video-ad SDK
// (renamed com.tellalin.md360director), which no registry serves: a camera with a perspective
// projection and a sensor matrix.
package com.tellalin.md360director.vrlib;

import android.opengl.Matrix;

public class MD360Director {
    public static class Builder {
        private float near = 0.7f;

        public Builder() { }

        public Builder setNear(float near) { this.near = near; return this; }

        public MD360Director build() { return new MD360Director(this); }
    }

    private final float[] projectionMatrix = new float[16];
    private final float[] sensorMatrix = new float[16];
    private final float near;
    private float deltaX;
    private float deltaY;

    public static Builder builder() { return new Builder(); }

    protected MD360Director(Builder builder) {
        this.near = builder.near;
        Matrix.setIdentityM(sensorMatrix, 0);
        Matrix.setIdentityM(projectionMatrix, 0);
    }

    protected void updateProjection() {
        Matrix.frustumM(projectionMatrix, 0, -1, 1, -1, 1, near, 500);
    }

    public void updateSensorMatrix(float[] matrix) {
        System.arraycopy(matrix, 0, sensorMatrix, 0, Math.min(matrix.length, 16));
    }

    public void setDeltaX(float x) { deltaX = x; }

    public void setDeltaY(float y) { deltaY = y; }

    public float[] getProjectionMatrix() { return projectionMatrix; }

    public float getNear() { return near; }
}
