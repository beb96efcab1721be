/*
 * Converts one ImageTarget into another and creates sized ResourceResult instances.
 */
package app.settings;

interface Transformer {
  ImageTarget transform(ImageTarget source);
  ResourceResult create(int width, int height);
}
