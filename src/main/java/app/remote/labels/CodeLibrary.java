/*
 * Looks up remote-control data held as gzip-compressed JSON assets: brand lists, model lists,
 * popular models, and the function-to-code tables for a chosen model. Each reader builds an asset
 * path from its arguments, opens it through the AssetManager, inflates it, reads it to text with
 * the reader field or a fresh StreamReader, and passes that text through the decoder field before
 * parsing it as JSON. Path pieces are cleaned by turning every non-word character into a dash.
 * Some methods return an empty result on any failure; others rethrow.
 */
package app.remote.labels;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CodeLibrary
{
  /**
   * Turns each asset's raw text into the JSON text that gets parsed; it is applied after reading
   * and before any JSON parsing.
   */
  public CodeDecoder decoder;
  public StreamReader reader;

  public CodeLibrary()
  {
    this.decoder = new CodeDecoder();
    this.reader = new StreamReader();
  }

  /**
   * Returns how many entries the model's "codes" array holds, or 0 on any failure, including a
   * missing "device", "brand" or "model" key, which raises a NullPointerException that the catch
   * absorbs.
   */
  public int countCodesForDevice(AssetManager assetManager, Map map)
  {
    int result = 0;
    try
    {
      String device = ((String)map.get("device")).replaceAll("\\W", "-");
      String brand = ((String)map.get("brand")).replaceAll("\\W", "-");
      String name = ((String)map.get("model")).replaceAll("\\W", "-");

      // For brand "LG", device "TV" and model "42 LB" this opens "json/codes/lg/LG-TV-42-LB"; here
      // the folder comes from the brand and the file name starts with the brand.
      String json = readCompressedAsset(assetManager, String.format("json/codes/%s/", new Object[] { brand.toLowerCase() }), String.format("%s-%s-%s", new Object[] { brand.toUpperCase(), device.toUpperCase(), name.toUpperCase() }));

      JSONObject deviceObj = new JSONObject(json);
      JSONArray codes = deviceObj.getJSONArray("codes");
      result = codes.length();
    } catch (Exception x) {
      x.printStackTrace(); }
    return result;
  }

  /**
   * Opens folder + file as a gzip stream and returns the decoded text; any failure while opening
   * or reading propagates to the caller.
   */
  public final String readCompressedAsset(AssetManager assetManager, String folder, String file) throws IOException
  {
    InputStream stream = null;
    try {
      // Dashes are themselves non-word characters, so names that were already cleaned pass through
      // unchanged.
      file = file.replaceAll("\\W", "-");
      stream = new GZIPInputStream(assetManager.open(folder + file));
      String str = this.reader.read(stream);
      str = this.decoder.decode(str);
      return str;
    }
    finally
    {
      // A failure while closing is only logged, so it neither hides the returned text nor replaces
      // an earlier exception.
      if (stream != null)
        try {
          stream.close();
        } catch (Exception x) {
          Log.w("c.b.a.q0.f", x.getMessage());
        }
    }
  }

  /**
   * Returns the brand names from "json/brand-<device>" in file order; the device name is only
   * lower-cased, not cleaned, and any failure yields whatever was collected so far, often an empty
   * list.
   */
  public List loadBrands(AssetManager assetManager, String device)
  {
    Map file = new HashMap();

    InputStream stream = null;
    List brands = new ArrayList();
    try {
      stream = new GZIPInputStream(assetManager.open("json/brand-" + device.toLowerCase()));
      StreamReader reader = new StreamReader();
      String json = reader.read(stream);
      json = this.decoder.decode(json);

      if ((json != null) && (!json.equals("")))
      {
        JSONArray array = new JSONArray(json);

        for (int i = 0; i < array.length(); i++)
        {
          brands.add(array.getString(i));
        }
      } } catch (Exception x) {
      x.printStackTrace(); } finally {
      if (stream != null)
        try { stream.close(); } catch (Exception x) {
          x.printStackTrace();
        }
    }

    return brands;
  }

  /**
   * Maps each function name to its code string for one model; when two entries share a function
   * name, the later one wins.
   */
  public Map loadCodeMap(AssetManager assetManager, String brand, String device, String model) throws FileNotFoundException
  {
    try {
      Map file = new HashMap();
      // A null argument gives an empty map instead of an error.
      if ((brand == null) || (device == null) || (model == null)) {
        return file;
      }
      brand = brand.replaceAll("\\W", "-");
      device = device.replaceAll("\\W", "-");
      model = model.replaceAll("\\W", "-");

      // Unlike countCodesForDevice, the folder comes from the device and the file name starts with
      // the device, for example "json/codes/tv/TV-LG-42-LB".
      String json = readCompressedAsset(assetManager, "json/codes/" + device.toLowerCase() + "/", device.toUpperCase() + "-" + brand.toUpperCase() + "-" + model.toUpperCase());

      if ((json != null) && (!json.equals("")))
      {
        JSONObject obj = new JSONObject(json);
        JSONArray codes = obj.getJSONArray("codes");
        if ((codes != null) && (codes.length() > 0))
        {
          for (int i = 0; i < codes.length(); i++)
          {
            JSONObject code = codes.getJSONObject(i);
            if ((code.getString("function") != null) && (code.getString("code") != null))
            {
              file.put(code.getString("function"), code.getString("code"));
            }
          }
        }
      }
      return file;
    } catch (Throwable x) {
      // Every failure, checked or not, reaches the caller unwrapped, for example a missing asset
      // or a JSONException when a "function" or "code" key is absent.
      throw sneakyThrow(x);
    }
  }

  public String loadTestCode(AssetManager assetManager, String brand, String device, String model) {
    try {
      brand = brand.replaceAll("\\W", "-");
      device = device.replaceAll("\\W", "-");
      model = model.replaceAll("\\W", "-");

      String json = readCompressedAsset(assetManager, "json/codes/" + device.toLowerCase() + "/", device.toUpperCase() + "-" + brand.toUpperCase() + "-" + model.toUpperCase());

      if ((json != null) && (!json.equals(""))){
        JSONObject obj = new JSONObject(json);
        // A missing "test_code" key throws a JSONException, which is rethrown; only empty decoded
        // text gives "".
        return obj.getString("test_code");
      }
      return "";
    } catch (Throwable x) {
      throw sneakyThrow(x);
    }
  }

  /**
   * Builds one map per entry of "json/famous-<device>"; "model_name" copies "model", and "device"
   * is the argument rather than a value from the file.
   */
  public List findFamousDevices(AssetManager assetManager, String device) throws IOException, JSONException
  {
    List result = new ArrayList();

    String json = readCompressedAsset(assetManager, "json/", "famous-" + device.toLowerCase());

    if ((json != null) && (!json.equals("")))
    {
      Map hash = new HashMap();
      JSONArray array = new JSONArray(json);
      for (int i = 0; i < array.length(); i++)
      {
        JSONObject obj = array.getJSONObject(i);
        if ((obj.getString("brand") != null) && (obj.getString("model") != null))
        {
          Map item = new HashMap();
          item.put("device", device);
          item.put("brand", obj.getString("brand"));
          item.put("model", obj.getString("model"));
          item.put("model_name", obj.getString("model"));

          result.add(item);

          hash.put(obj.getString("model"), Boolean.TRUE);
        }
      }
    }

    return result;
  }

  /**
   * Returns one map per code entry, carrying the brand, device and model stored in the file rather
   * than the arguments.
   */
  public List loadCodeEntries(AssetManager assetManager, String brand, String device, String model)
  {
    try {
      List result = new ArrayList();
      brand = brand.replaceAll("\\W", "-");
      device = device.replaceAll("\\W", "-");

      // The model is not cleaned here, but readCompressedAsset replaces its non-word characters,
      // so it still maps to a dash-separated name.
      String json = readCompressedAsset(assetManager, "json/codes/" + brand.toLowerCase() + "/", brand.toUpperCase() + "-" + device.toUpperCase() + "-" + model.toUpperCase());

      if ((json != null) && (!json.equals("")))
      {
        JSONObject obj = new JSONObject(json);
        brand = obj.getString("brand");
        device = obj.getString("device");
        model = obj.getString("model");
        JSONArray codes = obj.getJSONArray("codes");
        if ((model != null) && (device != null) && (codes != null) && (codes.length() > 0))
        {
          for (int i = 0; i < codes.length(); i++)
          {
            JSONObject code = codes.getJSONObject(i);
            if ((code.getString("function") != null) && (code.getString("code") != null))
            {
              Map item = new HashMap();
              item.put("brand", brand);
              item.put("device", device);
              item.put("model", model);
              item.put("model_name", model);
              // An entry without a "bundle" key gets an empty bundle instead of failing the whole
              // call.
              try {
                item.put("bundle", code.getString("bundle"));
              } catch (Exception x) {
                item.put("bundle", "");
              }
              item.put("function", code.getString("function"));
              item.put("code", code.getString("code"));

              result.add(item);
            }
          }
        }
      }

      return result;
    } catch (Throwable x) {
      throw sneakyThrow(x);
    }
  }

  /**
   * Lists models from "json/model-<brand>", keeping only the entries whose "brand" field equals
   * the second argument, ignoring case; any failure gives the list collected so far.
   */
  public List loadModels(AssetManager assetManager, String brand, String device)
  {
    Map file = new HashMap();

    InputStream stream = null;
    List models = new ArrayList();
    try {
      stream = new GZIPInputStream(assetManager.open("json/model-" + brand.toLowerCase()));
      StreamReader reader = new StreamReader();
      String json = reader.read(stream);
      json = this.decoder.decode(json);

      if ((json != null) && (!json.equals("")))
      {
        JSONArray array = new JSONArray(json);

        for (int i = 0; i < array.length(); i++)
        {
          JSONObject obj = array.getJSONObject(i);
          if (device.equalsIgnoreCase(obj.getString("brand")))
          {
            JSONArray array2 = obj.getJSONArray("model");

            for (int j = 0; j < array2.length(); j++)
            {
              models.add(array2.getString(j));
            }
          }
        }
      }
    }
    catch (Exception x) {
      x.printStackTrace();
    }
    finally
    {
      if (stream != null)
        try { stream.close(); } catch (Exception x) {
          x.printStackTrace();
        }
    }
    return models;
  }

  /**
   * Case-insensitive substring search: a model is kept when the query occurs in its entry's brand
   * or in the model name itself, so the query "sam" returns every model under "Samsung" and also a
   * model named "SAM-100" under any other brand.
   */
  public List searchModels(AssetManager assetManager, String brand, String device)
    throws IOException, JSONException
  {
    List result = new ArrayList();
    String fileName = brand.replaceAll("\\W", "-");

    Log.d("c.b.a.q0.f", String.format("Searching file:json/model-%s", new Object[] { fileName.toLowerCase() }));

    String json = readCompressedAsset(assetManager, "json/", "model-" + fileName.toLowerCase());

    if ((json != null) && (!json.equals("")))
    {
      JSONArray array = new JSONArray(json);
      Map hash = new HashMap();
      for (int i = 0; i < array.length(); i++)
      {
        JSONObject obj = array.getJSONObject(i);
        if ((obj.getString("brand") != null) && (obj.getString("model") != null))
        {
          JSONArray models = obj.getJSONArray("model");

          for (int j = 0; j < models.length(); j++)
          {
            String model = models.getString(j);

            if ((obj.getString("brand").toLowerCase().indexOf(device.toLowerCase()) > -1) || (model.toLowerCase().indexOf(device.toLowerCase()) > -1))
            {
              Map item = new HashMap();
              // The "device" key holds the first argument, which also chose the file, not a value
              // read from it.
              item.put("device", brand);
              item.put("brand", obj.getString("brand"));
              item.put("model", model);
              item.put("model_name", model);

              result.add(item);
            }
          }
        }
      }
    }

    return result;
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Because generic types are erased, this cast is not checked at run time, so the original
    // throwable propagates unchanged and the method never returns; callers write "throw
    // sneakyThrow(x)" only to satisfy the compiler.
    throw (T) thrown;
  }
}
