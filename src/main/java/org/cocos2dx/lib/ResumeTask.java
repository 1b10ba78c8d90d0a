/*
 * Runnable that calls the surface view renderer's handleOnResume when run.
 */
package org.cocos2dx.lib;

class ResumeTask
  implements Runnable
{
  final Cocos2dxGLSurfaceView view;
  
  ResumeTask(Cocos2dxGLSurfaceView paramCocos2dxGLSurfaceView)
  {
    this.view = paramCocos2dxGLSurfaceView;
  }
  
  public void run()
  {
    this.view.mCocos2dxRenderer.handleOnResume();
  }
}
