/*
 * Keeps live objects in a Hashtable by id and passes operations on to each of them. Only one
 * change request listener may be set, and it is handed to every registered object. getState and
 * setState snapshot and restore all current responses through a CacheStorer.
 */
package com.fenvetro.mobtr.model;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  Registry of LO objects. <br/>
 *     Keeps LO objects indexed by the id.
 */

public final class LiveObjectRegistry
{

      private final Hashtable objects;

      private ChangeRequestListener cr_listener;

      public LiveObjectRegistry()
      {
            objects = new Hashtable();
      }

      /**
       * Get LiveObject for given id
       * @param id of the object to get {@link LiveObject}
       * @return LiveObject instance
       */
      public LiveObject getLiveObject(String id) {
          return (LiveObject) objects.get(id);
      }

      /**
       * Get vector of all Live Objects registered in these registry
       * @return instances of {@link LiveObject}
       */
      public Vector getLiveObjects() {
          // Copies the values, so callers can iterate over the result independently of later table
          // changes.
          Vector vector = new Vector(objects.size());
          for (Enumeration enumeration = objects.elements(); enumeration.hasMoreElements();)
          {
                LiveObject liveObject = (LiveObject) enumeration.nextElement();
                vector.addElement(liveObject);
          }

          return vector;
      }

      public CacheStorer getState()
      {
            // Each object stores its current response under its id in a fresh in-memory storer.
            CacheStorer cs = new MemoryCacheStorer();
            Vector v = getLiveObjects();
            for(int i = 0; i < v.size(); i++)
                  ((LiveObject)v.elementAt(i)).storeResponseState(cs);
            return cs;
      }

      /**
       * Check if the last requests of all registered objects are empty
       * @return true if all of them are empty
       */
      public boolean isEmpty()
      {
            // An empty registry counts as empty.
            for (Enumeration enumeration = objects.elements(); enumeration.hasMoreElements();) {
                LiveObject liveObject = (LiveObject) enumeration.nextElement();
                if (!liveObject.getLastRequest().isEmpty()) {
                    return false;
                }
            }
            return true;
      }

      public void register(LiveObject liveObject)
      {
            // The listener is set before the object is added, so the notification below can reach
            // it. An object whose id is already present replaces the old one, and the old one
            // keeps its listener.
            liveObject.setChangeRequestListener(cr_listener);
            objects.put(liveObject.getId(), liveObject);
            liveObject.fireChangeRequestedIfNeeded();
      }

      public void resetSession()
      {
            for(Enumeration e = objects.elements(); e.hasMoreElements();)
                  ((LiveObject)e.nextElement()).resetSession();
      }

      public void setChangeRequestListener(ChangeRequestListener listener)
      {
            // A second non-null listener throws; passing null clears the listener so a new one can
            // be set.
            if(cr_listener != null && listener != null)
                  throw new IllegalStateException("Change request listner is already set -- it can be only one in the system!");
            cr_listener = listener;
            Enumeration enumeration = objects.elements();
            do
            {
                  if(!enumeration.hasMoreElements())
                        break;
                  LiveObject liveObject = (LiveObject)enumeration.nextElement();
                  liveObject.setChangeRequestListener(listener);
            } while(true);
            // Every object then resets its session, so each one's next diff is a full request.
            resetSession();
            if(listener != null)
            {
                  for(enumeration = objects.elements(); enumeration.hasMoreElements();)
                        ((LiveObject)enumeration.nextElement()).fireChangeRequestedIfNeeded();

            }
      }

      public void setState(CacheStorer cs)
      {
            Vector v = getLiveObjects();
            // Each object reloads its state from cs, falling back to its empty sample when cs has
            // nothing for its id.
            for(int i = 0; i < v.size(); i++)
                  ((LiveObject)v.elementAt(i)).applyResponseState(cs);
      }

      public void storeObjects(CacheStorer cs)
      {
            Enumeration enumeration = objects.elements();
            do
            {
                  if(!enumeration.hasMoreElements())
                        break;
                  LiveObject liveObject = (LiveObject)enumeration.nextElement();
                  // Stores each current response as a diff against empty, ignoring cacheEnabled.
                  liveObject.storeResponseFinal(cs);
            } while(true);
      }

      public void unregister(String s)
      {
            // Detaches the listener, so a removed object no longer reports pending diffs to it.
            LiveObject liveObject = (LiveObject)objects.remove(s);
            if(liveObject != null)
                  liveObject.setChangeRequestListener(null);
      }
}
