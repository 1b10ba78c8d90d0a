/*
 * Runnable that calls the surface view renderer's handleOnPause when run.
 */
package org.cocos2dx.lib;

class PauseTask
  implements Runnable
{
  final Cocos2dxGLSurfaceView view;
  
  PauseTask(Cocos2dxGLSurfaceView paramCocos2dxGLSurfaceView)
  {
    this.view = paramCocos2dxGLSurfaceView;
  }
  
  public void run()
  {
    this.view.mCocos2dxRenderer.handleOnPause();
  }
}
