// Thin class, not the app's code: the $$Parcelable classes call Parceler 1.1.9's
// org.parceler.InjectionUtil under the name ParcelFieldAccessor; this hands each call on to it.
package unnamed;

import org.parceler.InjectionUtil;

/**
 * Thin class under the name that the $$Parcelable classes use for Parceler 1.1.9's
 * org.parceler.InjectionUtil: each read and write of a private field is handed on to
 * InjectionUtil.getField / setField. The files spell getField and setField in several ways.
 * InjectionUtil.GenericType is final, so the type tokens they write (TypeToken, ListTypeToken,
 * GenericType) are small classes here and stand for a new InjectionUtil.GenericType of the same
 * type.
 */
public final class ParcelFieldAccessor {
  private ParcelFieldAccessor() {
  }

  /** The type of the field read, for generic types; T is the field's full type. */
  public static class TypeToken<T> {
  }

  public static class ListTypeToken<T> extends TypeToken<T> {
  }

  public static class GenericType<T> extends TypeToken<T> {
  }

  public static <T> T getField(Class<T> type, Class<?> owner, Object target, String field) {
    return InjectionUtil.getField(type, owner, target, field);
  }

  public static <T> T getField(TypeToken<T> type, Class<?> owner, Object target, String field) {
    return InjectionUtil.getField(new InjectionUtil.GenericType<T>(), owner, target, field);
  }

  public static <T> T get(Class<T> type, Class<?> owner, Object target, String field) {
    return InjectionUtil.getField(type, owner, target, field);
  }

  public static <T> T get(TypeToken<T> type, Class<?> owner, Object target, String field) {
    return InjectionUtil.getField(new InjectionUtil.GenericType<T>(), owner, target, field);
  }

  public static <T> T getFieldValue(Class<T> type, Class<?> owner, Object target, String field) {
    return InjectionUtil.getField(type, owner, target, field);
  }

  public static <T> T getGenericField(TypeToken<T> type, Class<?> owner, Object target, String field) {
    return InjectionUtil.getField(new InjectionUtil.GenericType<T>(), owner, target, field);
  }

  public static void setField(Class<?> owner, Object target, String field, Object value) {
    InjectionUtil.setField(owner, target, field, value);
  }

  public static void set(Class<?> owner, Object target, String field, Object value) {
    InjectionUtil.setField(owner, target, field, value);
  }

  public static void setFieldValue(Class<?> owner, Object target, String field, Object value) {
    InjectionUtil.setField(owner, target, field, value);
  }
}
