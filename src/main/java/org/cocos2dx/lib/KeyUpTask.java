/*
 * Runnable that sends the captured key code to the surface view renderer's handleKeyUp when run.
 */
package org.cocos2dx.lib;

class KeyUpTask
  implements Runnable
{
  final Cocos2dxGLSurfaceView view;
  final int keyCode;
  
  KeyUpTask(Cocos2dxGLSurfaceView paramCocos2dxGLSurfaceView, int paramInt)
  {
    this.view = paramCocos2dxGLSurfaceView;
    this.keyCode = paramInt;
  }
  
  public void run()
  {
    this.view.mCocos2dxRenderer.handleKeyUp(this.keyCode);
  }
}
