/*
 * Runnable that delivers one captured sensor reading, its x, y, z values and timestamp, to
 * Cocos2dxAccelerometer.onSensorChanged.
 */
package org.cocos2dx.lib;

class SensorChangedTask
  implements Runnable
{
  final float x;
  final float y;
  final float z;
  final long timestamp;
  
  SensorChangedTask(float paramFloat1, float paramFloat2, float paramFloat3, long paramLong)
  {
    this.x = paramFloat1;
    this.y = paramFloat2;
    this.z = paramFloat3;
    this.timestamp = paramLong;
  }
  
  public void run()
  {
    Cocos2dxAccelerometer.onSensorChanged(this.x, this.y, this.z, this.timestamp);
  }
}
