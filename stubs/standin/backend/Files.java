/*
 * Stand-in backend (not the real service): the files that answers link to (<app.server>/files/...),
 * made on request from the stored records: guide and certificate PDFs per transport document, a
 * ZIP of guides, document PDFs for products and events, small PNG placeholders for images, a
 * short HTML page for info links; and the blank requirement sheet PDF at the two fixed addresses
 * of the programming screens' PDF viewers (mapped through app.server as the base URLs are).
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.backend.StandInBackend.HttpError;
import standin.backend.StandInBackend.Raw;
import standin.backend.StandInBackend.Req;

import static standin.backend.Api.s;
import static standin.backend.StandInBackend.Auth.NONE;
import static standin.backend.StandInBackend.FILES;

final class Files {

    private final Store st;

    private Files(Store store) {
        this.st = store;
    }

    static void register(StandInBackend b, Store store) {
        Files f = new Files(store);
        b.route("GET", FILES, "guide/{}", NONE, f::guide);
        b.route("GET", FILES, "certificate/{}", NONE, f::certificate);
        b.route("GET", FILES, "guides/{}", NONE, f::guides);
        b.route("GET", FILES, "img/{}", NONE, f::image);
        b.route("GET", FILES, "doc/{}", NONE, f::document);
        b.route("GET", FILES, "info/{}", NONE, f::info);
        // the requirement sheet at the two fixed addresses of the programming screens
        b.route("GET", "storage.googleapis.com/example-bucket/", "FORMATO-HOJA-DE-REQUERIMIENTO.pdf", NONE, r -> requirementSheet());
        b.route("GET", "storage.example/professional-docs/", "requirement-sheet-format.pdf", NONE, r -> requirementSheet());
    }

    private JsonObject[] trip(String code) {
        for (JsonObject o : st.list("orders")) {
            for (JsonObject t : st.trips(o)) if (s(t, "code").equals(code) && !Store.tripState(t).equals("A")) return new JsonObject[]{o, t};
        }
        throw new HttpError(404, "No existe la guía " + code + ".");
    }

    private static String strip(String name, String ext) {
        if (!name.endsWith(ext)) throw new HttpError(404, "Archivo no encontrado: " + name);
        return name.substring(0, name.length() - ext.length());
    }

    List<String> guideLines(String code) {
        JsonObject[] ot = trip(code);
        JsonObject o = ot[0], t = ot[1], w = st.work(s(o, "work_code")), m = st.material(s(o, "material_code"));
        JsonObject c = st.find("companies", "ruc", s(w, "ruc")), f = st.factory(s(w, "factory"));
        List<String> lines = new ArrayList<>(List.of(
                "GUIA DE REMISION " + code,
                "Fecha: " + Api.ddMMyyyy(st.day(o)) + "   Pedido: " + s(o, "order_code"),
                "Cliente: " + (c == null ? "" : s(c, "businessName")) + "   RUC: " + s(w, "ruc"),
                "Obra: " + s(w, "work_code") + " " + s(w, "work_name"),
                "Direccion: " + s(w, "address"),
                "Punto de partida: " + s(f, "name") + " - " + s(f, "address"),
                "Producto: " + s(m, "material_code") + " " + s(m, "material_name"),
                "Cantidad: " + Store.num(t.get("quantity").getAsDouble()) + " " + Store.unit(o),
                "Estructura: " + s(o, "structure_name") + "   Modalidad: " + s(o, "modality_name"),
                "Vehiculo: " + s(t, "vehicle") + "   Mixer N. " + s(t, "mixer"),
                "Eventos:"));
        for (String[] ev : Store.events(t)) lines.add("  " + ev[1] + "  " + ev[0] + "  " + Store.eventName(ev[0]));
        return lines;
    }

    Object guide(Req r) {
        return pdf(guideLines(strip(r.p(0), ".pdf")));
    }

    Object certificate(Req r) {
        String name = strip(r.p(0), ".pdf");
        int dash = name.lastIndexOf('-');
        String code = name.substring(0, Math.max(0, dash)), age = name.substring(dash + 1);
        JsonObject[] ot = trip(code);
        JsonObject o = ot[0], m = st.material(s(o, "material_code"));
        int days = age.equals("R28") ? 28 : 7;
        if (st.day(o).plusDays(days).isAfter(st.today)) throw new HttpError(404, "El certificado " + age + " aún no está disponible.");
        double spec = 0;
        for (JsonElement d : m.getAsJsonArray("detailed_name")) {
            String v = s(d.getAsJsonObject(), "value");
            if (v.endsWith("kg/cm2")) spec = Double.parseDouble(v.split(" ")[0]);
        }
        long result = Math.round(spec * (days == 28 ? 1.08 : 0.72));
        return pdf(List.of("CERTIFICADO DE CALIDAD " + age, "Guia: " + code + "   Pedido: " + s(o, "order_code"),
                "Fecha de vaciado: " + Api.ddMMyyyy(st.day(o)) + "   Edad: " + days + " dias",
                "Producto: " + s(m, "material_code") + " " + s(m, "material_name"),
                "Resistencia especificada: " + Store.num(spec) + " kg/cm2",
                "Resistencia obtenida: " + result + " kg/cm2",
                "Resultado: " + (result >= spec * (days == 28 ? 1.0 : 0.65) ? "CONFORME" : "NO CONFORME")));
    }

    Object guides(Req r) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bos)) {
            for (String code : strip(r.p(0), ".zip").split(",")) {
                zip.putNextEntry(new ZipEntry("guia-" + code + ".pdf"));
                zip.write(pdfBytes(guideLines(code)));
                zip.closeEntry();
            }
        }
        return new Raw("application/zip", bos.toByteArray());
    }

    Object document(Req r) {
        String name = strip(r.p(0), ".pdf");
        String id = name.replaceAll("\\D", "");
        JsonObject p = st.find("products", "id", id), e = st.find("events", "id", id);
        List<String> lines = new ArrayList<>();
        if (name.startsWith("ficha") && p != null) {
            lines.add("FICHA TECNICA: " + s(p, "name"));
            lines.add(s(p, "description"));
        } else if (e != null) {
            lines.add("PRESENTACION: " + s(e, "titulo"));
            lines.add(s(e, "descripcion"));
        } else {
            throw new HttpError(404, "Documento no encontrado: " + name);
        }
        return pdf(lines);
    }

    /** The blank form a client fills to ask for a concrete delivery. */
    static Raw requirementSheet() {
        return pdf(List.of("FORMATO - HOJA DE REQUERIMIENTO DE CONCRETO",
                "Cliente: ______________________________   RUC: _______________",
                "Obra: _________________________________________________________",
                "Direccion de la obra: _________________________________________",
                "Fecha de vaciado: ____/____/________   Hora de inicio: ____:____",
                "Producto (resistencia f'c): ______________   Volumen (m3): ______",
                "Estructura / elemento: ________________________________________",
                "Modalidad:  ( ) Directo   ( ) Bombeado   Frecuencia (min): ______",
                "Contacto en obra: ___________________   Telefono: _____________",
                "Observaciones: ________________________________________________",
                "",
                "Firma del cliente: ____________________"));
    }

    Object image(Req r) {
        return new Raw("image/png", png(strip(r.p(0), ".png").hashCode()));
    }

    Object info(Req r) {
        String name = strip(r.p(0), ".html");
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                + name.replace('-', ' ') + "</h1><p>Información de muestra del servidor de prueba.</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // =============================================================== formats

    static Raw pdf(List<String> lines) {
        return new Raw("application/pdf", pdfBytes(lines));
    }

    /** A one-page PDF (A4, Helvetica, WinAnsi) with the lines from the top. */
    static byte[] pdfBytes(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 15 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET\n");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                null};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int k = 0; k < objects.length; k++) {
            offsets.add(out.size());
            if (objects[k] != null) {
                write(out, (k + 1) + " 0 obj\n" + objects[k] + "\nendobj\n");
            } else {
                write(out, (k + 1) + " 0 obj\n<< /Length " + content.length + " >>\nstream\n");
                out.write(content, 0, content.length);
                write(out, "endstream\nendobj\n");
            }
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    /** A 64x64 PNG in one colour picked from the seed value. */
    static byte[] png(int seed) {
        int size = 64;
        int r = 60 + (seed & 0x7f), g = 60 + ((seed >> 8) & 0x7f), b = 60 + ((seed >> 16) & 0x7f);
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, p = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                raw[p++] = (byte) r;
                raw[p++] = (byte) g;
                raw[p++] = (byte) b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c}, 0, 4);
    }
}
