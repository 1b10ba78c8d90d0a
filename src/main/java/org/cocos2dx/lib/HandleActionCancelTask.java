/*
 * Runnable that passes the captured ids, xs and ys arrays to the renderer's handleActionCancel.
 * The constructor keeps the arrays by reference, so changes made to them before it runs are what
 * the renderer sees.
 */
package org.cocos2dx.lib;

class HandleActionCancelTask
  implements Runnable
{
  final Cocos2dxGLSurfaceView view;
  final int[] ids;
  final float[] xs;
  final float[] ys;
  
  HandleActionCancelTask(Cocos2dxGLSurfaceView paramCocos2dxGLSurfaceView, int[] paramArrayOfInt, float[] paramArrayOfFloat1, float[] paramArrayOfFloat2)
  {
    this.view = paramCocos2dxGLSurfaceView;
    this.ids = paramArrayOfInt;
    this.xs = paramArrayOfFloat1;
    this.ys = paramArrayOfFloat2;
  }
  
  public void run()
  {
    this.view.mCocos2dxRenderer.handleActionCancel(this.ids, this.xs, this.ys);
  }
}
