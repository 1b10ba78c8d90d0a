/*
 * Runnable that forwards one delete-backward input event to the surface view's renderer when run.
 */
package org.cocos2dx.lib;

class DeleteBackwardTask
  implements Runnable
{
  final Cocos2dxGLSurfaceView view;
  
  DeleteBackwardTask(Cocos2dxGLSurfaceView paramCocos2dxGLSurfaceView)
  {
    this.view = paramCocos2dxGLSurfaceView;
  }
  
  public void run()
  {
    this.view.mCocos2dxRenderer.handleDeleteBackward();
  }
}
