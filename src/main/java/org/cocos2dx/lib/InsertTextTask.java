/*
 * Runnable that hands the captured text to the renderer's handleInsertText on the surface view
 * when run.
 */
package org.cocos2dx.lib;

class InsertTextTask
  implements Runnable
{
  final Cocos2dxGLSurfaceView view;
  final String text;
  
  InsertTextTask(Cocos2dxGLSurfaceView paramCocos2dxGLSurfaceView, String paramString)
  {
    this.view = paramCocos2dxGLSurfaceView;
    this.text = paramString;
  }
  
  public void run()
  {
    this.view.mCocos2dxRenderer.handleInsertText(this.text);
  }
}
