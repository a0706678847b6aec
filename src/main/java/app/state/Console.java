package app.state;

/**
 * The program's console: each line goes to standard output.
 */
public final class Console {

    public void print(String line, int level) {
        System.out.println(line);
    }
}
