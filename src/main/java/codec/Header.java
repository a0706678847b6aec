package codec;

/// Сервис заголовка записи.
///
/// Класс-контейнер для хранения двух полей заголовка записи:
///
///      type: тип записи,
///
///      length: длина данных записи.
public final class Header {
   public byte type;
   /**
    * Public mutable fields; both stay zero until assigned.
    */
   public int length;
}
