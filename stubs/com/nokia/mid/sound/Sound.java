// Stand-in for the Nokia sound API's Sound, which no registry serves. The phone's tone player is
// a device and there is no speaker here: play and stop only say on standard output that a tone of
// so many bytes plays or stops.
package com.nokia.mid.sound;

public class Sound
{
	public static final int FORMAT_TONE = 1;

	private final int length;

	public Sound(byte[] data, int type)
	{
		length = data.length;
	}

	public void play(int loop)
	{
		System.out.println("Sound: tone of " + length + " bytes plays");
	}

	public void stop()
	{
		System.out.println("Sound: tone of " + length + " bytes stops");
	}
}
