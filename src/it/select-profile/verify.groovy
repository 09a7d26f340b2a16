def app = new File(basedir, 'target/classes/app.properties').text
assert app.contains('greeting=from-live')
assert app.contains('db.url=jdbc:live')
assert new File(basedir, 'build.log').text.contains("Environment selector 'missing' not definied.")
assert new File(basedir, 'build.log').text.contains("Environment selector 'live' not definied.")
