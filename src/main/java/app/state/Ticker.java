package app.state;

import app.Session;
import app.StringCodec;
import app.codec.Static;

import javax.microedition.lcdui.Graphics;

public final class Ticker extends Thread {
	/**
	 * Settings read by index: [0] first state index report draws, [1] pixel offset added to each
	 * entry's x and y, [2] passed to showRow, [3] interval above which scheduler backoff is set,
	 * [4] that backoff value, [5] status code that triggers a pause.
	 */
	private static int[] cfg;
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	static 
	{
		Static.regClass(12);
		// cfg must be filled before report or run reads it.
		cinitclone();
	}
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static void 
	report (		
			Graphics g
			)
	{
		for (int i = cfg[0];
			 i < StateTable.states.length;
				i++
		)
		{
			final StateEntry
					entry = StateTable.states[i];
				if (entry != null)
				{
					// milliseconds left until the entry is due again
					final long	remaining = entry.interval - (System.currentTimeMillis() - entry.lastUpdate);
					 String text = "";
					// An overdue entry keeps empty text; interval 5000 and elapsed 2300 give
					// remaining 2700, shown as "2" because integer division truncates.
					if (remaining > 0L) 
					{
						text = new StringBuilder(String.valueOf(remaining / 1000L)).append(StringCodec.decode("1B")).toString();
					}
					StateView.showRow(g,
						text,
						StateTable.xs[i] + cfg[1],
						StateTable.ys[i] + cfg[1],
						cfg[2],
						StateView.rowStyle
					);
				}
			}
	}
	private static void
	initConfig()
	{
		cfg=new int[6];
		cfg[0]=0;
		cfg[1]=13;
		cfg[2]=2;
		cfg[3]=1500;
		cfg[4]=10;
		cfg[5]=8;
	}
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static void 
	cinitclone
	()
	{
		initConfig();
	}
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
   	public static int index;
	public static volatile boolean running;
	//
	@Override
	public final void
	run()
	{
		try{
		    while(running)
		    {
				// run never changes index, so it keeps polling the entry that callers selected.
				final StateEntry entry=(StateTable.states[index]);
				try{
					// An entry is updated only when elapsed time strictly exceeds its interval and
					// the session is not paused.
					if
					(
							(System.currentTimeMillis() - entry.lastUpdate) > entry.interval
							&&
							!Session.current().paused
					)
					{
					StateTable.scheduler().update(entry);
					if(entry.interval>cfg[3])
					{
						StateTable.scheduler().backoff=cfg[4];
					}
					if(entry.status.code == cfg[5]) 
					{
						Thread.sleep(1500L);
					}
					}
				}catch(final Exception e)
				{
				}
		    }
		    return;
		} catch (Exception e) {
			// An index outside the states array ends the thread here.
			return;
		}
	}
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static void
	clears()
	{
		// The loop stops at its next check; cinitclone must run again before reuse, since cfg is
		// null.
		index=0;
		running=false;
		cfg=null;
	}
}
