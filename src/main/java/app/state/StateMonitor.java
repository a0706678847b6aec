package app.state;

import app.Session;
import app.StringCodec;
import app.codec.Static;

public final class StateMonitor extends Thread
{

	private static int[] stateFlags;


	@Override
	public final void run()
	{
		// Any exception, including an interrupt during sleep, ends the thread silently.
		try
		{
			// clears() sets running false, so the thread ends after the current pass.
			while (running)
			{
				if (Lifecycle.shouldStop)
					return;

				// With the flags as initialised, this sends (1, 8) and the next check sends (1,
				// 0).
				if (!hasPendingWork() && Entry.current().typeId == 0)
					Session.current().sendEvent((byte) stateFlags[2], (byte) stateFlags[3]);

				if (hasPendingWork() && Entry.current().typeId != 0)
					Session.current().sendEvent((byte) stateFlags[2], (byte) stateFlags[0]);

				Thread.sleep(1000L);
			}
		} catch (Exception ignored)
		{

		}
	}

	// True if some entry has a type, a positive weight, a label without the decoded tag and a weight other than the negated weight of the current entry.
	private static boolean hasPendingWork()
	{
		for (int i = stateFlags[0]; i < Registry.entries.size(); i++)
		{
			Entry entry;
			if ((entry = (Entry) Registry.entries.elementAt(i)) == null || entry.typeId == 0 || !(entry.weight > 0) || entry.label.toLowerCase().indexOf(StringCodec.decode("ACE48FDCB7")) != stateFlags[1] || entry.weight == -Entry.current().weight)
				continue;

			return stateFlags[2] != 0;
		}

		return stateFlags[0] != 0;
	}

	public static void cinitclone()
	{
		initStateFlags();
	}


	private static void initStateFlags()
	{
		stateFlags = new int[4];
		stateFlags[0] = 0;
		stateFlags[1] = -1;
		stateFlags[2] = 1;
		stateFlags[3] = 8;
	}

	public static void clears()
	{
		stateFlags = null;
		running = false;
	}

	public static boolean running;

	static
	{
		Static.regClass(22);
		cinitclone();
	}
}
