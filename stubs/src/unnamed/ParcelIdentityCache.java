// Thin class, not the app's code: the $$Parcelable classes use Parceler 1.1.9's
// org.parceler.IdentityCollection under the name ParcelIdentityCache; this hands each call on to one.
package unnamed;

import org.parceler.IdentityCollection;

/**
 * Thin class under the name that the $$Parcelable classes use for Parceler 1.1.9's
 * org.parceler.IdentityCollection (which is final): it holds one and hands each call on to it.
 * The $$Parcelable files spell the seven methods in several ways; each spelling is here.
 */
public final class ParcelIdentityCache {
  private final IdentityCollection identities = new IdentityCollection();

  // IdentityCollection.containsKey(int)
  public boolean containsKey(int id) {
    return identities.containsKey(id);
  }

  public boolean contains(int id) {
    return identities.containsKey(id);
  }

  public boolean containsId(int id) {
    return identities.containsKey(id);
  }

  public boolean isKnown(int id) {
    return identities.containsKey(id);
  }

  // IdentityCollection.isReserved(int)
  public boolean isReserved(int id) {
    return identities.isReserved(id);
  }

  public boolean isInProgress(int id) {
    return identities.isReserved(id);
  }

  public boolean isInLoop(int id) {
    return identities.isReserved(id);
  }

  public boolean isPending(int id) {
    return identities.isReserved(id);
  }

  public boolean isBeingBuilt(int id) {
    return identities.isReserved(id);
  }

  // IdentityCollection.get(int)
  public <T> T get(int id) {
    return identities.get(id);
  }

  public <T> T getInstance(int id) {
    return identities.get(id);
  }

  public <T> T getObject(int id) {
    return identities.get(id);
  }

  // IdentityCollection.reserve()
  public int reserve() {
    return identities.reserve();
  }

  public int reserveId() {
    return identities.reserve();
  }

  // IdentityCollection.put(int, Object)
  public void put(int id, Object instance) {
    identities.put(id, instance);
  }

  public void store(int id, Object instance) {
    identities.put(id, instance);
  }

  public void putObject(int id, Object instance) {
    identities.put(id, instance);
  }

  public void putInstance(int id, Object instance) {
    identities.put(id, instance);
  }

  // IdentityCollection.put(Object)
  public int put(Object instance) {
    return identities.put(instance);
  }

  public int add(Object instance) {
    return identities.put(instance);
  }

  public int register(Object instance) {
    return identities.put(instance);
  }

  public int addInstance(Object instance) {
    return identities.put(instance);
  }

  public int addId(Object instance) {
    return identities.put(instance);
  }

  public int assignId(Object instance) {
    return identities.put(instance);
  }

  // IdentityCollection.getKey(Object)
  public int getKey(Object instance) {
    return identities.getKey(instance);
  }

  public int keyOf(Object instance) {
    return identities.getKey(instance);
  }

  public int getId(Object instance) {
    return identities.getKey(instance);
  }

  public int getIdOf(Object instance) {
    return identities.getKey(instance);
  }

  public int getExistingId(Object instance) {
    return identities.getKey(instance);
  }
}
