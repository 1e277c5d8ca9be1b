/*
 * Rotates a view about its vertical axis from a start angle to an end angle, using a Camera to
 * turn each frame's 3D rotation into a 2D matrix. The pivot and depth are either passed in or,
 * with the short constructor, taken from the view's size in initialize. Over the run, the depth
 * offset either grows from zero or shrinks to zero, depending on reverse. The Animation framework
 * calls initialize before applyTransformation, and that order matters because initialize creates
 * the camera.
 */
package com.mivivik.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private float centerX;
    private float centerY;
    private float depthZ;
    private final boolean reverse;
    private Camera camera;
    
    /**
     * When true, initialize replaces the center with the view's middle and sets depth to 0.
     */
    private boolean centerInView;
    
    public Rotate3dAnimation(float fromDegrees, float toDegrees, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.reverse = reverse;
        
        centerInView = true;
    }

    public Rotate3dAnimation(float fromDegrees, float toDegrees,
            float centerX, float centerY, float depthZ, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.reverse = reverse;
        
        centerInView = false;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        
        if (centerInView) {
            // Integer division, so a width of 101 gives a centerX of 50.
            this.centerX = width / 2;
            this.centerY = height / 2;
            this.depthZ = 0;
        }
        
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        final float toDegrees = this.toDegrees;

        // Linear interpolation: from 0 to 90 at interpolatedTime 0.5 gives 45 degrees.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        // The save/restore pair keeps each frame's translate and rotate from piling onto the
        // previous frame's camera state.
        camera.save();
        // With depthZ 300 at time 0.25, reverse pushes 75 away (growing), otherwise 225 (shrinking
        // toward 0).
        if (reverse) {
            camera.translate(0.0f, 0.0f, depthZ * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depthZ * (1.0f - interpolatedTime));
        }
        
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // The pivot is moved to the origin before the rotation and back after, so the view turns
        // about (centerX, centerY) rather than its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        
    }
}
