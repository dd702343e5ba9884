// Stand-in for the Android device keystore ("AndroidKeyStore" provider), for the Robolectric host.
package devicekeystore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import javax.security.auth.x500.X500Principal;

/** Builds a minimal X.509 (v1) certificate, signed SHA256withRSA by its own key, from DER by hand. */
final class SelfSignedCertificate {

    /** AlgorithmIdentifier: sha256WithRSAEncryption (1.2.840.113549.1.1.11), NULL parameters. */
    private static final byte[] SHA256_WITH_RSA = {
        0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b, 0x05, 0x00
    };

    private SelfSignedCertificate() {}

    /**
     * The certificate built here is X.509 version 1 with no extensions, whereas the device
     * keystore issues version 3 certificates for the key pairs it generates.
     */
    static X509Certificate create(KeyPair pair, X500Principal subject, BigInteger serial, Date notBefore,
            Date notAfter) throws GeneralSecurityException {
        byte[] name = subject.getEncoded();
        byte[] tbs = der(0x30,
                der(0x02, serial.toByteArray()),
                SHA256_WITH_RSA,
                name,
                der(0x30, time(notBefore), time(notAfter)),
                name,
                pair.getPublic().getEncoded());
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign();
        byte[] bitString = new byte[signature.length + 1]; // leading byte: no unused bits
        System.arraycopy(signature, 0, bitString, 1, signature.length);
        byte[] cert = der(0x30, tbs, SHA256_WITH_RSA, der(0x03, bitString));
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(cert));
    }

    /** UTCTime for 1950-2049, GeneralizedTime otherwise, as RFC 5280 asks. */
    private static byte[] time(Date date) {
        ZonedDateTime t = date.toInstant().atZone(ZoneOffset.UTC);
        boolean utc = t.getYear() >= 1950 && t.getYear() < 2050;
        String text = t.format(DateTimeFormatter.ofPattern(utc ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'"));
        return der(utc ? 0x17 : 0x18, text.getBytes(StandardCharsets.US_ASCII));
    }

    /** One DER element: tag, definite length, then the parts' bytes. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            body.writeBytes(part);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = body.size();
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = (32 - Integer.numberOfLeadingZeros(length) + 7) / 8;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write(length >>> (8 * i));
            }
        }
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }
}
