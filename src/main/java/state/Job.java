/*
 * Read-only accessors for a job's numbers and active flag, plus a release call.
 */
package state;

public abstract interface Job {
  
  public abstract int getPriority();
  
  public abstract int getState();
  
  public abstract int getCount();
  
  public abstract boolean isActive();
  
  public abstract int getLimit();
  
  public abstract void release();
}
