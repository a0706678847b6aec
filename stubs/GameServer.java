/*
 * Stand-in for the game server, which is another program and is not rebuilt here. It listens on
 * this machine (port 14445, or the first argument), accepts clients and prints one line for each
 * connection and each message it receives: a type byte, a four-byte length and that many bytes
 * of data. It sends nothing back.
 *
 * Run: java stubs/GameServer.java [port]
 */
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class GameServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 14445;
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            System.out.println("listening on " + server.getLocalSocketAddress());
            while (true) {
                Socket client = server.accept();
                new Thread(() -> serve(client)).start();
            }
        }
    }

    private static void serve(Socket client) {
        String who = client.getRemoteSocketAddress().toString();
        System.out.println("connected " + who);
        try (DataInputStream in = new DataInputStream(client.getInputStream())) {
            while (true) {
                byte type = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                StringBuilder hex = new StringBuilder();
                for (byte b : data) {
                    hex.append(String.format("%02X", b));
                }
                System.out.println("message " + who + " type=" + type + " data=" + hex);
            }
        } catch (EOFException e) {
            System.out.println("closed " + who);
        } catch (IOException e) {
            System.out.println("closed " + who + ": " + e.getMessage());
        }
    }
}
