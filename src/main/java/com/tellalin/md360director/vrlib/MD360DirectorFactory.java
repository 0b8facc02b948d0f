/*
 * Creates directors for the 360 view; both shown factories ignore the index. The default factory
 * builds a director from a fresh builder. The orthogonal factory returns a director whose
 * projection is a fixed orthographic box from -1 to 1 on x and y, with depth from the near plane
 * to 500. That director also ignores sensor matrices and x/y deltas.
 */
package com.tellalin.md360director.vrlib;

import android.opengl.Matrix;

public abstract class MD360DirectorFactory {

    public abstract MD360Director createDirector(int index) ;

    public static class DefaultImpl extends MD360DirectorFactory{

        @Override
        public MD360Director createDirector(int index) {
            return MD360Director.builder().build();
        }

    }

    public static class OrthogonalImpl extends MD360DirectorFactory{

        @Override
        public MD360Director createDirector(int index) {
            return new OrthogonalDirector(new MD360Director.Builder());
        }

    }

    static class OrthogonalDirector extends MD360Director {

        private OrthogonalDirector(Builder builder) {
            super(builder);
        }
        @Override
        protected void updateProjection() {
            Matrix.orthoM(getProjectionMatrix(), 0,
                    -1, 1,
                    -1, 1,
                    getNear(), 500);
        }

        @Override
        public void updateSensorMatrix(float[] matrix) {
            // nothing
        }

        @Override
        public void setDeltaX(float x) {
            // nothing
        }

        @Override
        public void setDeltaY(float y) {
            // nothing
        }

    }

}
