/* Stand-in for the promoted-apps server's alpha_dream.php: the JSON list it answers with
   (the app's Gson reader skips this comment). */
{
  "main": [
    {"name": "Photo Collage", "packageName": "com.example.photocollage", "icon": "https://apps.example/tools/icons/collage.png"},
    {"name": "Music Player", "packageName": "com.example.musicplayer", "icon": "https://apps.example/tools/icons/music.png"},
    {"name": "Slideshow Maker", "packageName": "com.example.slideshow", "icon": "https://apps.example/tools/icons/slideshow.png"}
  ],
  "back": [
    {"name": "Video Merger", "packageName": "com.example.videomerger", "icon": "https://apps.example/tools/icons/merger.png"},
    {"name": "Audio Cutter", "packageName": "com.example.audiocutter", "icon": "https://apps.example/tools/icons/audio.png"}
  ]
}
