package codec;

import java.util.Vector;

import app.codec.Static;

/// Сервис обработки очереди задач.
///
/// Фоновый поток-обработчик очереди задач.
///
/// Служит для организации очереди задач.
///
///
/// *Основная инструкция:*
///
///     Класс-помощник для "Класса обмена сообщениями" (Handler).
///
///     Класс служит для организации очереди задач
///     и функционирует полностью в фоновом режиме.
public final class TaskQueueRunner implements Runnable {
   /**
    * Vector methods are each synchronized, so enqueue() may be called from other threads while
    * run() drains the queue.
    */
   private final Vector queue;
   private static int[] indexHolder;
   private Handler handler;
   static { Static.regClass(21); cinitclone(); }
   /**
    * Returns the live queue itself, so changes made through it affect what run() dispatches.
    */
   static Vector queueOf(TaskQueueRunner runner) { return runner.queue; }
   /// Конструктор.
   ///
   /// Основные инструкции:
   ///
   ///     1. Сохранение переданного обработчика событий:
   ///        Устанавливается обработчик события, который будет использоваться для обработки элементов очереди.
   ///
   ///     2. Создание очереди для хранения задач:
   ///        Инициализируется внутренняя очередь для хранения элементов, ожидающих обработки.
   ///
   ///
   /// @param handler
   ///     *Тип:*
   ///         Handler
   ///
   ///     *Описание:*
   ///         Обработчик событий (Handler), который будет обрабатывать элементы из очереди.
   public TaskQueueRunner(final Handler handler) {
      super();
      this.handler = handler;
      queue = new Vector();
   }

   /// Инициализация индекса.
   ///
   /// Поле-массив для хранения значения индекса.
   ///
   /// Индекс указывает на элемент очереди, который извлекается следующим (всегда начало очереди).
   public static void cinitclone() { (indexHolder = new int[1])[0] = 0; }

   /// Добавление нового элемента в очередь.
   ///
   /// Основная инструкция:
   ///
   ///     Реализует добавление элемента в очередь.
   ///
   /// @param item
   ///     *Тип:*
   ///         Message
   ///
   ///     *Описание:*
   ///         Элемент задачи.
   public final void enqueue(final Message item) { queue.addElement(item); }

   /// Метод работы потока-обработчика очереди задач.
   ///
   /// Поток работает, пока обработчик открыт.
   ///
   /// Основные инструкции:
   ///
   ///     1. Обработка очереди (если обработчик активен):
   ///         Проверяется размер очереди. Если она не пуста, то элементы по одному извлекаются с начала очереди.
   ///
   ///     --- Для каждого элемента очереди:
   ///
   ///         * Элемент удаляется из очереди.
   ///
   ///         * Вызывается метод обработчика событий Handler.dispatch() для выполнения соответствующего действия,
   ///             связанного с этим событием.
   ///
   ///     2. Ожидание между проверками:
   ///
   ///         После завершения обработки очереди поток приостанавливается на 10 мс.
   public final void run() {
      // isOpen is checked only between passes, so a pass already draining the queue finishes
      // before the loop ends.
      while (handler.isOpen) {
         try {
            // While inactive, enqueued items are kept and build up until the handler becomes
            // active again.
            if (handler.isActive) {
               // Items added during dispatch are handled in the same pass, before the next sleep.
               while (queue.size() > 0) {
                  final Message item;
                  // indexHolder[0] is set to 0 and never changed here, so items leave in FIFO
                  // order; after clears() this read throws NullPointerException.
                  item = (Message)queue.elementAt(indexHolder[0]);
                  queue.removeElementAt(indexHolder[0]);
                  // The item is removed before dispatch, so an item whose dispatch throws is
                  // dropped, not retried.
                  Handler.dispatch(handler, item);
               }
            }
            // Interruption is swallowed, so only isOpen becoming false stops this thread.
            try { Thread.sleep(10L); } catch(final Exception exc) { }
         }
         catch (final Exception exc) {
            exc.printStackTrace();
         }
      }
   }

   /// Очистка индекса.
   ///
   /// Метод обнуляет ссылку indexHolder.
   public static void clears() { indexHolder = null; }
}
