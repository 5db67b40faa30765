/*
 * Stand-in for the two servers this program talks to, which cannot be had here: the
 * environment-management center (GET /gasMsg) and the city platform (POST /sds), both on
 * 127.0.0.1:18080 as application.properties names them. JDK only, no part of the jar:
 *
 *   java stubs/CenterAndPlatform.java stubs/readings.json [passToken]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CenterAndPlatform {
    private static final Pattern BATCH  = Pattern.compile( "\"deviceCode\"\\s*:" );
    private static final Pattern RECORD = Pattern.compile( "\"deviceFactorCode\"\\s*:" );

    public static void main( String[] args ) throws IOException {
        Path readings = Path.of( args[0] );
        String token = args.length > 1 ? args[1] : "";
        HttpServer server = HttpServer.create( new InetSocketAddress( "127.0.0.1", 18080 ), 0 );
        server.createContext( "/gasMsg", exchange -> {
            // The readings file is read afresh on every pull, so it may change while this runs.
            String reply;
            try {
                reply = "{\"state\":0,\"datas\":" + Files.readString( readings ) + "}";
            } catch ( IOException e ) {
                reply = "{\"state\":1,\"msg\":\"" + quote( "cannot read readings: " + e ) + "\"}";
            }
            System.out.println( "pull: " + reply );
            reply( exchange, reply );
        } );
        server.createContext( "/sds", exchange -> {
            String body = new String( exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8 );
            String passId = exchange.getRequestHeaders().getFirst( "x-tif-paasid" );
            String timestamp = exchange.getRequestHeaders().getFirst( "x-tif-timestamp" );
            String nonce = exchange.getRequestHeaders().getFirst( "x-tif-nonce" );
            String signature = exchange.getRequestHeaders().getFirst( "x-tif-signature" );
            System.out.println( "push: x-tif-paasid=" + passId + " x-tif-timestamp=" + timestamp + " x-tif-nonce=" + nonce
                    + " x-tif-signature=" + signature );
            System.out.println( "push: " + body );
            int batches = count( BATCH, body );
            String reply;
            if ( passId != null && !sha256( timestamp + token + nonce + timestamp ).equals( signature ) ) {
                reply = "{\"rc\":2,\"err\":\"x-tif-signature does not match\"}";
            } else if ( !body.contains( "\"params\"" ) || batches == 0 ) {
                reply = "{\"rc\":1,\"err\":\"no params\"}";
            } else {
                reply = "{\"rc\":0,\"ret\":\"received " + batches + " devices, " + count( RECORD, body ) + " factors\"}";
            }
            System.out.println( "reply: " + reply );
            reply( exchange, reply );
        } );
        server.start();
        System.out.println( "listening on 127.0.0.1:18080, readings from " + readings );
    }

    private static int count( Pattern pattern, String text ) {
        Matcher matcher = pattern.matcher( text );
        int n = 0;
        while ( matcher.find() ) {
            n++;
        }
        return n;
    }

    private static String sha256( String text ) {
        try {
            return HexFormat.of().formatHex( MessageDigest.getInstance( "SHA-256" ).digest( text.getBytes( StandardCharsets.UTF_8 ) ) );
        } catch ( Exception e ) {
            throw new IllegalStateException( e );
        }
    }

    private static String quote( String text ) {
        return text.replace( "\\", "\\\\" ).replace( "\"", "\\\"" );
    }

    private static void reply( HttpExchange exchange, String json ) throws IOException {
        byte[] bytes = json.getBytes( StandardCharsets.UTF_8 );
        exchange.getResponseHeaders().set( "Content-Type", "application/json; charset=UTF-8" );
        exchange.sendResponseHeaders( 200, bytes.length );
        exchange.getResponseBody().write( bytes );
        exchange.close();
    }
}
